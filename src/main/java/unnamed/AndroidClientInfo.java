/*
 * Value holder for Android device details such as SDK level, model, hardware and build, with
 * field-by-field equality, a matching hash and a readable string form. Every field may be null;
 * equals and hashCode treat two nulls as equal and give a null field a hash of 0.
 */
package unnamed;

/**
 * Android specific information about the client device.
 */
public final class AndroidClientInfo extends BaseClientInfo {

  // SDK version.
  public final Integer sdkVersion;

  // Client model.
  public final String model;

  // Device hardware.
  public final String hardware;

  // Device name.
  public final String device;

  // Device product.
  public final String product;

  // Device OS build.
  public final String osBuild;

  // Manufacturer of the device.
  public final String manufacturer;

  // Device fingerprint.
  public final String fingerprint;

  /**
   * Stores each argument as given with no checks, so any of the eight fields may be null.
   */
  public AndroidClientInfo(
      Integer sdkVersion,
      String model,
      String hardware,
      String device,
      String product,
      String osBuild,
      String manufacturer,
      String fingerprint) {
    this.sdkVersion = sdkVersion;
    this.model = model;
    this.hardware = hardware;
    this.device = device;
    this.product = product;
    this.osBuild = osBuild;
    this.manufacturer = manufacturer;
    this.fingerprint = fingerprint;
  }
  
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof BaseClientInfo) {
      AndroidClientInfo that = (AndroidClientInfo) o;
      // Each field uses a null-safe test: both null counts as equal, otherwise the field's own
      // equals decides. All eight fields must match.
      return (this.sdkVersion == null ? that.sdkVersion == null : this.sdkVersion.equals(that.sdkVersion))
           && (this.model == null ? that.model == null : this.model.equals(that.model))
           && (this.hardware == null ? that.hardware == null : this.hardware.equals(that.hardware))
           && (this.device == null ? that.device == null : this.device.equals(that.device))
           && (this.product == null ? that.product == null : this.product.equals(that.product))
           && (this.osBuild == null ? that.osBuild == null : this.osBuild.equals(that.osBuild))
           && (this.manufacturer == null ? that.manufacturer == null : this.manufacturer.equals(that.manufacturer))
           && (this.fingerprint == null ? that.fingerprint == null : this.fingerprint.equals(that.fingerprint));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Folds the eight field hashes in the same order that equals compares them. Each step
    // multiplies the running value by 1000003 and XORs in the next hash, or 0 for null, wrapping
    // in int arithmetic. For example, the first step turns 1 into 1000003, and a null sdkVersion
    // leaves it at 1000003.
    int h = 1;
    h *= 1000003;
    h ^= (sdkVersion == null) ? 0 : sdkVersion.hashCode();
    h *= 1000003;
    h ^= (model == null) ? 0 : model.hashCode();
    h *= 1000003;
    h ^= (hardware == null) ? 0 : hardware.hashCode();
    h *= 1000003;
    h ^= (device == null) ? 0 : device.hashCode();
    h *= 1000003;
    h ^= (product == null) ? 0 : product.hashCode();
    h *= 1000003;
    h ^= (osBuild == null) ? 0 : osBuild.hashCode();
    h *= 1000003;
    h ^= (manufacturer == null) ? 0 : manufacturer.hashCode();
    h *= 1000003;
    h ^= (fingerprint == null) ? 0 : fingerprint.hashCode();
    return h;
  }

  @Override
  public String toString() {
    // Produces AndroidClientInfo{sdkVersion=…, model=…, …, fingerprint=…}. The chained appends
    // print a null field as null, and the helper call at the end adds the fingerprint and the
    // closing brace.
    return StringUtils.appendAndBuild(StringUtils.newBuilder("AndroidClientInfo{sdkVersion=")
        .append(sdkVersion)
        .append(", model=")
        .append(model)
        .append(", hardware=")
        .append(hardware)
        .append(", device=")
        .append(device)
        .append(", product=")
        .append(product)
        .append(", osBuild=")
        .append(osBuild)
        .append(", manufacturer=")
        .append(manufacturer)
        .append(", fingerprint="), fingerprint, "}");
  }

}
