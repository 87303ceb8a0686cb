/*
 * Stand-in for the Google Mobile Ads SDK's internal ad error info (the SDK is not served here): a
 * message and an error code.
 */
package client;

public final class AdErrorInfo {
	public final String message;
	public final int code;

	public AdErrorInfo(String message, int code) {
		this.message = message;
		this.code = code;
	}
}
