/*
 * MyBatis-Plus mapper for data classes, which inherits generic CRUD and adds one annotated count
 * query.
 */
package com.template.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.template.model.pojo.SmartDataClass;

import org.apache.ibatis.annotations.Select;
import org.springframework.stereotype.Repository;

@Repository
public interface SmartDataClassMapper extends BaseMapper<SmartDataClass> {

    /**
     * Zero means no data source row has this ds_cls_id, and a positive count means the class is
     * still referenced.
     */
    @Select(" SELECT "
            + "     COUNT(*) "
            + " FROM "
            + "     smart_data_source "
            + " WHERE "
            + "     ds_cls_id = #{id}")
    int checkDataSourceExist(int id);
}
