/*
 * Holds energy-use comparison figures as five String fields with plain getters and setters. The
 * values stay as text, and nothing here parses, checks or computes them. Three fields begin with a
 * capital R while their accessors use lower-case property names, so code binding by field name and
 * code binding by accessor name see different keys.
 */
package com.fenvevia.aeri.core.bean.response.childBean.appConfigs;

import java.io.Serializable;

public class EnergyRank implements Serializable {
    /**
     * 当前与省平均百公里能耗差
     */
    private String RecentCost;
    /**
     * 当月实时百公里能耗曲线
     */
    private String RecentCostCurve;
    /**
     * 近期能耗
     */
    private String RecentEnergy;
    /**
     * 省平均百公里
     */
    private String totalAverageCost;
    /**
     * 省平均能耗
     */
    private String totalAverageEnergy;


    public String getRecentCost() {
        return RecentCost;
    }

    public String getRecentCostCurve() {
        return RecentCostCurve;
    }

    public String getRecentEnergy() {
        return RecentEnergy;
    }

    public String getTotalAverageCost() {
        return totalAverageCost;
    }

    public String getTotalAverageEnergy() {
        return totalAverageEnergy;
    }

    public void setRecentCost(String recentCost) {
        // No this. prefix is needed here because the capitalised field name differs from the
        // lower-case parameter.
        RecentCost = recentCost;
    }

    public void setRecentCostCurve(String recentCostCurve) {
        RecentCostCurve = recentCostCurve;
    }

    public void setRecentEnergy(String recentEnergy) {
        RecentEnergy = recentEnergy;
    }

    public void setTotalAverageCost(String totalAverageCost) {
        this.totalAverageCost = totalAverageCost;
    }

    public void setTotalAverageEnergy(String totalAverageEnergy) {
        this.totalAverageEnergy = totalAverageEnergy;
    }
}
