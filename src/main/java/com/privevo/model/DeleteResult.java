package com.privevo.model;

/**
 * Represents the result of a delete action on PriveVo.
 *
 */
public class DeleteResult {

	/**
	 * The UID of the object that was deleted.
	 */
	private String deletedUid;
	
	/**
	 * Whether or not the object was deleted from PriveVo.
	 */
	private boolean deleted;
	
	/**
	 * The no-argument constructor leaves deleted false and the UID null until the setters run.
	 */
	public DeleteResult() {
		
	}
	
	/**
	 * The flag comes before the UID in the argument order, which is the reverse of the field
	 * order.
	 */
	public DeleteResult(boolean deleted, String deletedUid) {
		this.deleted = deleted;
		this.deletedUid = deletedUid;
	}
	
	public boolean isDeleted() {
		return deleted;
	}
	
	public void setDeleted(boolean deleted) {
		this.deleted = deleted;
	}
	
	public String getDeletedUid() {
		return deletedUid;
	}
	
	public void setDeletedUid(String deletedUid) {
		this.deletedUid = deletedUid;
	}
	
	
}
