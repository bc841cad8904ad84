/*
 * Builds one DeviceRecord per process and caches it. The record holds the stored utdid value, the
 * IMEI (used as both device id and IMEI), the IMSI and the creation time, sealed with an Adler32
 * checksum over those fields. getDeviceInfo is synchronized on the class, and record construction
 * also takes the shared lock.
 */
package com.ta.utdid2.device;

import android.content.Context;

import com.ta.utdid2.common.utils.DeviceInfoUtils;
import com.ta.utdid2.common.utils.StringUtils;

import java.util.zip.Adler32;

public class DeviceIdManager {
  static final Object lock = new Object();
  private static DeviceRecord cachedRecord;

  private static DeviceRecord createRecord(Context context) {
    if (context == null)
      return null;
    synchronized(lock) {
      String value = UtdidStore.getInstance(context).getValue();
      if (StringUtils.isEmpty(value)) {
        return null;
      }
      String str;
      // Drops one trailing newline from the stored value, so "abc\n" (length 4) becomes
      // substring(0, 3), which is "abc".
      if (value.endsWith("\n")) {
        str = value.substring(0, -1 + value.length());
      } else {
        str = value;
      }
      DeviceRecord record = new DeviceRecord();
      long l = System.currentTimeMillis();
      String imei = DeviceInfoUtils.getImei(context);
      String imsi = DeviceInfoUtils.getImsi(context);
      record.setDeviceId(imei);
      record.setImei(imei);
      record.setCreateTimestamp(l);
      record.setImsi(imsi);
      record.setUtdid(str);
      record.setCheckSum(computeChecksum(record));
      return record;
    }
  }

  public static synchronized DeviceRecord getDeviceInfo(Context context)
  {
    DeviceRecord record = cachedRecord;
    if (record != null) {
      return record;
    }
    if (context != null) {
      // A null result is cached too, which leaves the cache empty, so a later call with a context
      // tries to build the record again.
      return cachedRecord = createRecord(context);
    }
    return null;
  }

  // Adler32 checksum over the record's identifying fields
  static long computeChecksum(DeviceRecord record)
  {
    if (record == null)
      return 0L;
    // The fields are concatenated in a fixed order: utdid, deviceId, timestamp, imsi, imei. A null
    // field formats as "null", so changing the order or any field changes the checksum.
    String str = String.format("%s%s%s%s%s", new Object[] { record.getUtdid(), record.getDeviceId(), Long.valueOf(record.getCreateTimestamp()), record.getImsi(), record.getImei() });
    if (StringUtils.isEmpty(str)) {
      return 0L;
    }
    Adler32 adler32 = new Adler32();
    adler32.reset();
    adler32.update(str.getBytes());
    return adler32.getValue();
  }
}
