/*
 * Checks ParesType on a mixed-case name and an all-caps name, and checks that a name with no
 * constant and an empty name both give Null.
 */
package com.ad.goply.letag.ad.channeltype;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class OnlineChannelTypeTest {

    @Test
    void paresTypeMatchesTheLabelIgnoringCase() {
        assertEquals(OnlineChannelType.Admob, OnlineChannelType.ParesType("Admob"));
        assertEquals(OnlineChannelType.Ironsource, OnlineChannelType.ParesType("IRONSOURCE"));
        assertEquals(OnlineChannelType.Null, OnlineChannelType.ParesType("chartboost"));
        assertEquals(OnlineChannelType.Null, OnlineChannelType.ParesType(""));
    }
}
