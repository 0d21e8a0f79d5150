package com.privevo.model;

/**
 * Represents a collection of plans.
 *
 */
public class PlanCollection extends BaseCollection<Plan> {

}
