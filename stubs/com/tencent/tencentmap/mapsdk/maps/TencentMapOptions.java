// Stand-in for the Tencent map SDK's com.tencent.tencentmap.mapsdk.maps.TencentMapOptions (see TencentMap): the stand-in map
// takes no options.
package com.tencent.tencentmap.mapsdk.maps;

public class TencentMapOptions {
}
