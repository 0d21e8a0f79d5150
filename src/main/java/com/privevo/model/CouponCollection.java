package com.privevo.model;

/**
 * Represents a collection of coupons in PriveVo.
 *
 */
public class CouponCollection extends BaseCollection<Coupon> {

}
