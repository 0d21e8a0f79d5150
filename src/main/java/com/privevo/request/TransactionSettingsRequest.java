package com.privevo.request;

import java.util.Locale;

/**
 * Nested settings builder; done() returns to the owning transaction request so the chain can
 * continue.
 */
public class TransactionSettingsRequest extends Request {
	
	private Boolean reserveFundsOnly;
	private Boolean saveInSafe;
	private String locale;
	private TransactionRequest parent;

	/**
	 * The parent is only used by done(); this object does not register itself with it.
	 */
	public TransactionSettingsRequest(TransactionRequest parent) {
		this.parent = parent;
	}

    /**
     * Set whether a transaction will reserve funds, but not charge immediately
     * @param reserveFundsOnly
     * @return TransactionSettingsRequest
     */
	public TransactionSettingsRequest reserveFundsOnly(Boolean reserveFundsOnly) {
		this.reserveFundsOnly = reserveFundsOnly;
		return this;
	}
    /**
     * Set whether card used in a transaction will be stored in PriveVo Safe
     * @param saveInSafe
     * @return TransactionSettingsRequest
     */
	public TransactionSettingsRequest saveInSafe(Boolean saveInSafe) {
		this.saveInSafe = saveInSafe;
		return this;
	}
    /**
     * Set the locale of the language for payment page, email or sms
     * @param language
     * @return TransactionSettingsRequest
     */
	public TransactionSettingsRequest locale(String language) {
		this.locale = language;
		return this;
	}

    /**
     * Set the locale of the language for payment page, email or sms
     * @param language
     * @return TransactionSettingsRequest
     */
	public TransactionSettingsRequest locale(Locale language) {
		// A null Locale leaves any previously set locale unchanged rather than clearing it.
		if (language != null) {
			// Builds language_COUNTRY, e.g. Locale.UK gives "en_GB". A locale without a country
			// gives "en_" with a trailing underscore.
			this.locale = language.getLanguage() + "_" + language.getCountry();
		}
		return this;
	}
	
	public TransactionRequest done() {
		return this.parent;
	}

    @Override
    public void toParameters() {
        _add("reserveFundsOnly", reserveFundsOnly);
        _add("saveInSafe", saveInSafe);
        _add("locale", locale);
    }
}
