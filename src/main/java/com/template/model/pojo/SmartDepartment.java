/*
 * Department row holding an id and a name, as read by SmartDataSourceMapper.getDepart.
 */
package com.template.model.pojo;

import lombok.Data;

@Data
public class SmartDepartment {

    private Integer deptId;
    private String deptName;
}
