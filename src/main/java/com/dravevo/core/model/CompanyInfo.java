/*
 * Reply of the company-info lookup, carrying only the company ID.
 */
package com.dravevo.core.model;

/**
 * 企业信息
 */
public class CompanyInfo {
    public String companyID;
}
