/*
 * Flat view of a data source together with its class's name and driver, so that one read gives the
 * settings and the driver at once.
 */
package com.template.model.pojo;

import lombok.Data;

/** A row of SmartDataSourceMapper.getDataSourceInfo. */
@Data
public class SmartDataSourceJobParams {

    private Integer dsId;
    private Integer dsClsId;
    private String dsClsName;
    private String dsClsDriver;
    private String dsName;
    private String dsUrl;
    private String dsUser;
    private String dsPassword;
    private Integer dsStatus;
    private String dsDescrition;
    private String dsSource;
    private String dsTarget;
}
