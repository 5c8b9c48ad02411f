// STAND-IN for AppLovin's ad response JSON holder (an internal of the AppLovin ad SDK, not
// rebuilt).
package com.applovin.impl;

public class ql {
}
