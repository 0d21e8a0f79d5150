package com.privevo.model;

/**
 * Represents all announcements for an individual account.
 *
 */
public class AnnouncementCollection extends BaseCollection<Announcement> {

}
