// Stand-in for the Tencent location SDK (com.tencent.map.geolocation); see TencentLocation.java.
package com.tencent.map.geolocation;

/** Options of a location request; a null request uses the defaults. */
public final class TencentLocationRequest {
    private TencentLocationRequest() {
    }
}
