package com.privevo.model;

/**
 * The bank that an instant transfer is sent to.
 */
public class BankInfo {

	/**
	 * Not a GatewayObject, so it carries no uid or type.
	 */
	private String name;
	private String bic;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getBic() {
		return bic;
	}

	public void setBic(String bic) {
		this.bic = bic;
	}
}
