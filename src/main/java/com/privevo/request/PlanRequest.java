/*
 * Builds a plan body from name, code, amount, currency, billing interval, cycle count, trial
 * interval and custom data, each set through a chained setter. toParameters passes each field to
 * _add under its own name. This class stores all values as given, without checks.
 */
package com.privevo.request;

import com.privevo.model.Plan;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

public class PlanRequest extends Request {

    private String name;
    private String code;
    private BigDecimal amount;
    private String currencyCode;
    private Plan.IntervalUnit intervalUnit;
    private Integer intervalLength;
    private Integer billingCycles;
    private Plan.IntervalUnit trialIntervalUnit;
    private Integer trialIntervalLength;
    /**
     * Stays null until one of the customData setters runs.
     */
    private Map<String, String> customData;

    public PlanRequest name(String name) {
        this.name = name;
        return this;
    }

    public PlanRequest code(String code) {
        this.code = code;
        return this;
    }

    public PlanRequest amount(BigDecimal amount) {
        this.amount = amount;
        return this;
    }

    public PlanRequest currencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
        return this;
    }

    public PlanRequest intervalUnit(Plan.IntervalUnit intervalUnit) {
        this.intervalUnit = intervalUnit;
        return this;
    }

    public PlanRequest intervalLength(Integer intervalLength) {
        this.intervalLength = intervalLength;
        return this;
    }

    public PlanRequest billingCycles(Integer billingCycles) {
        this.billingCycles = billingCycles;
        return this;
    }

    public PlanRequest trialIntervalUnit(Plan.IntervalUnit trialIntervalUnit) {
        this.trialIntervalUnit = trialIntervalUnit;
        return this;
    }

    public PlanRequest trialIntervalLength(Integer trialIntervalLength) {
        this.trialIntervalLength = trialIntervalLength;
        return this;
    }

    /**
     * Stores the caller's map itself, so later customData(key, data) calls write into that map. An
     * immutable map, such as one from Map.of, would make that put throw
     * UnsupportedOperationException.
     */
    public PlanRequest customData(Map<String, String> customData) {
        this.customData = customData;
        return this;
    }

    /**
     * Creates a HashMap on first use. A repeated key overwrites the earlier value:
     * customData("tier", "1") followed by customData("tier", "2") leaves tier mapped to 2.
     */
    public PlanRequest customData(String key, String data) {
        if (customData == null) {
            customData = new HashMap<>();
        }
        customData.put(key, data);
        return this;
    }

    @Override
    public void toParameters() {
        _add("name", name);
        _add("code", code);
        _add("amount", amount);
        _add("currencyCode", currencyCode);
        _add("intervalUnit", intervalUnit);
        _add("intervalLength", intervalLength);
        _add("billingCycles", billingCycles);
        _add("trialIntervalUnit", trialIntervalUnit);
        _add("trialIntervalLength", trialIntervalLength);
        _add("customData", customData);
    }
}
