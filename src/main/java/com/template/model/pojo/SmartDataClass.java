/*
 * Entity for a data source class, holding a name and a driver string under a database-generated
 * key.
 */
package com.template.model.pojo;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;
import lombok.Data;

@Data
public class SmartDataClass {

    @TableId(type = IdType.AUTO)
    private Integer dsClsId;
    private String dsClsName;
    private String dsClsDriver;
}
