/*
 * Typed collection of Paycode objects; all behaviour comes from BaseCollection.
 */
package com.privevo.model;

public class PaycodeCollection extends BaseCollection<Paycode>{

}
