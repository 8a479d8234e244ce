/*
 * One page of platform announcements, plus the server's total count.
 */
package com.talvirio.lifeseller.announce.data.resp

import com.talvirio.lifeseller.announce.data.bean.PlatformAnnounceBean

data class PlatformAnnounceResp(val data: List<PlatformAnnounceBean>, val total: Int)
