package `fun`.harshit.keelrecall.data

import java.time.ZoneId

/** Zone in which offset-less dates and times are interpreted. */
val IST: ZoneId = ZoneId.of("Asia/Kolkata")
