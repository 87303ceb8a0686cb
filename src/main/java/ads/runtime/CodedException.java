/*
 * Checked exception carrying an int code beside its message, read through getCode.
 */
package ads.runtime;

public final class CodedException extends Exception {

	private final int code;

	public final int getCode() {
		return this.code;
	}


	public CodedException(String msg, int code) {
		super(msg);
		this.code = code;
	}

}
