/*
 * Entity for one data source, holding connection settings, status, description, source and target
 * under a database-generated key, and linked to a class by dsClsId.
 */
package com.template.model.pojo;

import com.baomidou.mybatisplus.annotation.FieldStrategy;
import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import java.time.LocalDateTime;
import lombok.Data;

@Data
public class SmartDataSource {

    @TableId(type = IdType.AUTO)
    private Integer dsId;
    private Integer dsClsId;
    /**
     * This is not a table column, so inserts and updates skip it; it is only filled by queries
     * that join in the class, as the source listing does.
     */
    @TableField(exist = false)
    private String dsClsName;
    private String dsName;
    private String dsUrl;
    private String dsUser;
    private String dsPassword;
    private Integer dsStatus;
    private String dsDescrition;
    private String dsSource;
    private String dsTarget;
    private LocalDateTime dsCreateTime;
    /** Set by the database. */
    @TableField(updateStrategy = FieldStrategy.NEVER)
    private LocalDateTime dsUpdateTime;
}
