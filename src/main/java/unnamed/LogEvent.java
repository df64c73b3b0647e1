/*
 * Immutable value for one log event: wall-clock and uptime timestamps in milliseconds, an optional
 * event code, an extension payload as bytes and as a JSON string, a timezone offset in seconds and
 * network connection info. equals, hashCode and toString all cover the same seven fields. The byte
 * array is compared and hashed by content rather than by reference, so events built from equal
 * arrays are equal and hash alike.
 */
package unnamed;

import java.util.Arrays;

public final class LogEvent extends LogEventBase {
   public final long eventTimeMs;
   public final Integer eventCode;
   public final long eventUptimeMs;
   public final byte[] sourceExtension;
   public final String sourceExtensionJsonProto3;
   public final long timezoneOffsetSeconds;
   public final NetworkInfo2 networkConnectionInfo;

   public LogEvent(long eventTimeMs, Integer eventCode, long eventUptimeMs, byte[] sourceExtension,
                   String sourceExtensionJsonProto3, long timezoneOffsetSeconds, NetworkInfo2 networkConnectionInfo) {
      this.eventTimeMs = eventTimeMs;
      this.eventCode = eventCode;
      this.eventUptimeMs = eventUptimeMs;
      this.sourceExtension = sourceExtension;
      this.sourceExtensionJsonProto3 = sourceExtensionJsonProto3;
      this.timezoneOffsetSeconds = timezoneOffsetSeconds;
      this.networkConnectionInfo = networkConnectionInfo;
   }

   /**
    * Nullable fields (event code, JSON string, network info) match when both are null or when
    * their equals agrees; the long fields are compared with ==.
    */
   @Override
   public boolean equals(Object other) {
      if(other == this) {
         return true;
      }
      if(other instanceof LogEventBase) {
         LogEventBase base = (LogEventBase)other;
         LogEvent event = (LogEvent)base;
         if(this.eventTimeMs == event.eventTimeMs) {
            Integer code = this.eventCode;
            if((code == null ? event.eventCode == null : code.equals(event.eventCode))
                  && this.eventUptimeMs == event.eventUptimeMs
                  && Arrays.equals(this.sourceExtension, base instanceof LogEvent ? event.sourceExtension : event.sourceExtension)) {
               String json = this.sourceExtensionJsonProto3;
               if((json == null ? event.sourceExtensionJsonProto3 == null : json.equals(event.sourceExtensionJsonProto3))
                     && this.timezoneOffsetSeconds == event.timezoneOffsetSeconds) {
                  NetworkInfo2 network = this.networkConnectionInfo;
                  if(network == null ? event.networkConnectionInfo == null : network.equals(event.networkConnectionInfo)) {
                     return true;
                  }
               }
            }
         }
         return false;
      }
      return false;
   }

   @Override
   public int hashCode() {
      // Each step xors in one field's hash and multiplies by 1000003; a long is folded to an int
      // by xoring its upper and lower 32 bits, and a null field contributes 0.
      long timeMs = this.eventTimeMs;
      Integer code = this.eventCode;
      int hash = (((int)(timeMs ^ timeMs >>> 32) ^ 1000003) * 1000003 ^ (code == null ? 0 : code.hashCode())) * 1000003;
      long uptimeMs = this.eventUptimeMs;
      hash = ((hash ^ (int)(uptimeMs ^ uptimeMs >>> 32)) * 1000003 ^ Arrays.hashCode(this.sourceExtension)) * 1000003;
      String json = this.sourceExtensionJsonProto3;
      hash = (hash ^ (json == null ? 0 : json.hashCode())) * 1000003;
      long offset = this.timezoneOffsetSeconds;
      NetworkInfo2 network = this.networkConnectionInfo;
      return (hash ^ (int)(offset >>> 32 ^ offset)) * 1000003 ^ (network != null ? network.hashCode() : 0);
   }

   @Override
   public String toString() {
       StringBuilder builder = StringUtils.newBuilder("LogEvent{eventTimeMs=");
      builder.append(this.eventTimeMs);
      builder.append(", eventCode=");
      builder.append(this.eventCode);
      builder.append(", eventUptimeMs=");
      builder.append(this.eventUptimeMs);
      builder.append(", sourceExtension=");
      builder.append(Arrays.toString(this.sourceExtension));
      builder.append(", sourceExtensionJsonProto3=");
      builder.append(this.sourceExtensionJsonProto3);
      builder.append(", timezoneOffsetSeconds=");
      builder.append(this.timezoneOffsetSeconds);
      builder.append(", networkConnectionInfo=");
      builder.append(this.networkConnectionInfo);
      builder.append("}");
       return builder.toString();
   }

   /**
    * Boxed Long fields start as null, unlike primitive longs, so a value that was never set stays
    * distinct from 0.
    */
   public static final class Builder extends LogEventBase.LogEventBaseBuilder {
      public Long eventTimeMs;
      public Integer eventCode;
      public Long eventUptimeMs;
      public byte[] sourceExtension;
      public String sourceExtensionJsonProto3;
      public Long timezoneOffsetSeconds;
      public NetworkInfo2 networkConnectionInfo;
   }
}
