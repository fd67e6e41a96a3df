/*
 * Reads the data-source log table to supply the distinct values of four log columns (action name,
 * person, module and business), each as a flat string list. Generic CRUD for log rows comes from
 * BaseMapper. The four queries share no state and can be called in any order.
 */
package com.template.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.template.model.pojo.SmartDataSourceLog;

import java.util.List;

import org.apache.ibatis.annotations.Select;
import org.springframework.stereotype.Repository;

/**
 * The name and business lists sort descending, while the people and module lists sort ascending.
 * Because SQL DISTINCT treats NULLs as one value, a column with empty entries adds at most one
 * null element to its list.
 */
@Repository
public interface SmartDataSourceLogMapper extends BaseMapper<SmartDataSourceLog> {

    /**
     * 查询所有操作名称
     *
     * @return List<String>
     */
    @Select(" SELECT DISTINCT "
            + "     log_action_name "
            + " FROM "
            + "     smart_data_source_log "
            + " ORDER BY "
            + "     log_action_name DESC ")
    List<String> queryDistinctActionName();

    /**
     * 查询所有操作人员
     *
     * @return List<String>
     */
    @Select(" SELECT DISTINCT "
            + "     log_action_people "
            + " FROM "
            + "     smart_data_source_log "
            + " ORDER BY "
            + "     log_action_people ")
    List<String> queryDistinctActionPeople();

    /**
     * 查询所有操作模块
     *
     * @return List<String>
     */
    @Select(" SELECT DISTINCT "
            + "     log_action_module "
            + " FROM "
            + "     smart_data_source_log "
            + " ORDER BY "
            + "     log_action_module ")
    List<String> queryDistinctActionModule();

    /**
     * 查询所有操作业务
     *
     * @return List<String>
     */
    @Select(" SELECT DISTINCT "
            + "     log_action_business "
            + " FROM "
            + "     smart_data_source_log "
            + " ORDER BY "
            + "     log_action_business DESC ")
    List<String> queryDistinctActionBusiness();

}
