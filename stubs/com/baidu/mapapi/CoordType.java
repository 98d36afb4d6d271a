// Stand-in for the Baidu map SDK (a renderer, not served): the coordinate systems a map can use.
package com.baidu.mapapi;

public enum CoordType {
    /** 百度坐标（默认） */
    BD09LL,
    /** 国测局坐标 */
    GCJ02
}
