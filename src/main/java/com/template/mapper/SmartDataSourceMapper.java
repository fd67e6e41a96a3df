/*
 * Mapper for data sources that joins them with their data classes, lists departments and counts
 * dependent tasks. getDataSourceInfo inner-joins one source with its class to gather driver, URL
 * and credentials into a job-parameter object. selectPageDsSource uses a left join, so sources
 * without a matching class still appear, with a null class name. checkTaskExist lets callers see
 * whether any task still references a source, as either its source or its destination.
 */
package com.template.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.template.model.pojo.SmartDataSource;
import com.template.model.pojo.SmartDataSourceJobParams;
import com.template.model.pojo.SmartDepartment;

import java.util.List;

import org.apache.ibatis.annotations.Select;
import org.springframework.stereotype.Repository;

/**
 * In selectPageDsSource each filter applies only when its field on the bean is non-null, and the
 * where element drops the leading AND, so a bean with every filter null returns all sources,
 * newest update first. An empty-string name, URL or description is non-null and yields LIKE '%%',
 * which matches every non-null value instead of skipping the filter. getDataSourceInfo returns
 * null when the id is unknown or the source's class row is missing, because the comma join keeps
 * only matching pairs. For example, checkTaskExist(5) counts a task whose source and destination
 * are both 5 only once, since the OR matches that row once.
 */
@Repository
public interface SmartDataSourceMapper extends BaseMapper<SmartDataSource> {

    /**
     * @Description 根据数据源 ID 获取数据源信息
     */
    @Select("SELECT "
            + "    ds_id "
            + "    ,c.ds_cls_id ds_cls_id "
            + "    ,ds_cls_name "
            + "    ,ds_cls_driver "
            + "    ,ds_name "
            + "    ,ds_url "
            + "    ,ds_user "
            + "    ,ds_password "
            + "    ,ds_status "
            + "    ,ds_descrition "
            + "    ,ds_source "
            + "    ,ds_target "
            + "FROM "
            + "    smart_data_class c, "
            + "    smart_data_source s "
            + " WHERE "
            + "    s.ds_id = #{id} "
            + "    AND c.ds_cls_id = s.ds_cls_id ")
    SmartDataSourceJobParams getDataSourceInfo(Integer id);

    /**
     * @return java.util.List<com.template.model.pojo.SmartDepartment>
     * @Description 获取所有组织机构数据
     */
    @Select("SELECT "
            + "    * "
            + " FROM "
            + "    smart_department ")
    List<SmartDepartment> getDepart();

    /**
     * 分页查数据源列表
     *
     * @param bean 参数对象
     */
    @Select({"<script>",
            "   SELECT ",
            "      ds_id, s.ds_cls_id, ds_cls_name, ds_name, ds_url, ds_user, ds_password, ds_status, ds_descrition, ds_source ",
            "      , ds_target, ds_create_time, ds_update_time ",
            "   FROM smart_data_source s ",
            "      LEFT JOIN smart_data_class c ON s.ds_cls_id = c.ds_cls_id ",
            "   <where>",
            "      <if test='dsClsId != null'>AND s.ds_cls_id = #{dsClsId}</if>",
            "      <if test='dsStatus != null'>AND ds_status = #{dsStatus}</if>",
            "      <if test='dsName != null'>AND ds_name like CONCAT('%', #{dsName}, '%')</if>",
            "      <if test='dsUrl != null'>AND ds_url like CONCAT('%', #{dsUrl}, '%')</if>",
            "      <if test='dsDescrition != null'>AND ds_descrition like CONCAT('%', #{dsDescrition}, '%')</if>",
            "   </where>",
            "   ORDER BY ds_update_time DESC",
            "</script>"})
    List<SmartDataSource> selectPageDsSource(SmartDataSource bean);

    /**
     * 验证数据源是否存在任务
     *
     * @param id 资源ID
     */
    @Select(" SELECT "
            + "     COUNT(*)  "
            + " FROM "
            + "     smart_data_task "
            + " WHERE "
            + "     tk_ds_id_source = #{id} "
            + " Or "
            + "     tk_ds_id_destination = #{id} ")
    int checkTaskExist(int id);

}
