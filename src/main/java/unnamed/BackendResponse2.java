/*
 * Holds an immutable backend reply made of a status and a wait time before the next request. The
 * constructor rejects a null status, and equals, hashCode and toString all use both fields.
 */
package unnamed;

public final class BackendResponse2 extends BackendResponse {
  public final BackendResponse.ResponseStatus status;
  public final long nextRequestWaitMillis;

  public BackendResponse2(BackendResponse.ResponseStatus status, long nextRequestWaitMillis) {
    if (status == null) {
      throw new NullPointerException("Null status");
    }
    this.status = status;
    this.nextRequestWaitMillis = nextRequestWaitMillis;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof BackendResponse) {
      BackendResponse2 that = (BackendResponse2) o;
      return this.status.equals(that.status)
          && this.nextRequestWaitMillis == that.nextRequestWaitMillis;
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    // Each field is mixed in by multiplying by 1000003 and then XOR-ing the field's hash.
    h$ *= 1000003;
    h$ ^= status.hashCode();
    h$ *= 1000003;
    // The long is folded by XOR-ing its high 32 bits into its low bits; the compound ^= then keeps
    // only the int part.
    h$ ^= (nextRequestWaitMillis >>> 32) ^ nextRequestWaitMillis;
    return h$;
  }

  @Override
  public String toString() {
    return StringUtils.newBuilder("BackendResponse{status=")
        .append(status)
        .append(", nextRequestWaitMillis=")
        .append(nextRequestWaitMillis)
        .append("}")
        .toString();
  }

}
