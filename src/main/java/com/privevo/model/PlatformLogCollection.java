/*
 * Typed collection of PlatformLog entries, adding nothing beyond BaseCollection.
 */
package com.privevo.model;

public class PlatformLogCollection extends BaseCollection<PlatformLog> {

}
