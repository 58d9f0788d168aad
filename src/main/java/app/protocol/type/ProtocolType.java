/*
 * Enumerates protocol kinds, each mapped to a numeric code from 1 to 11.
 */
package app.protocol.type;

public enum ProtocolType {
	PROTOCOL_TYPE_DN(1, "dn"),
	PROTOCOL_TYPE_FN(2, "fn"),
	PROTOCOL_TYPE_TZ(3, "tz"),
	PROTOCOL_TYPE_WB(4, "wb"),
	PROTOCOL_TYPE_QPAY(5, "qpay"),
	PROTOCOL_TYPE_MC(6, "mc"),
	PROTOCOL_TYPE_KQ(7, "kq"),
	PROTOCOL_TYPE_XD(8, "xd"),
	PROTOCOL_TYPE_YM(9, "ym"),
	PROTOCOL_TYPE_SOLO(10, "solo"),
	PROTOCOL_TYPE_YL(11, "yl");

	public int code;

	public final int getCode() {
		return code;
	}

	/**
	 * Stores only the code; the name argument is not kept.
	 */
	ProtocolType(int code, String name) {
		this.code = code;
	}
}
