/*
 * Only a title.
 */
package sdk.adsdk.ad.nativead;

import com.vimedia.ad.nat.NativeData;

/** Stand-in for the ad SDK's message-ad data. */
public class MsgAdData extends NativeData {
    public MsgAdData(String title) {
        super(title);
    }
}
