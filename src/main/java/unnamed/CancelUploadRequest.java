/*
 * Describes a POST sent to a separately held upload URI, with headers marking a resumable-protocol
 * cancel command; the first URI goes only to the base class.
 */
package unnamed;

import android.net.Uri;

public class CancelUploadRequest extends UploadRequestBase 
{
    public final Uri uploadUri;

    public CancelUploadRequest(Uri uri, AppLookup application, Uri uploadUri) 
    {
        super(uri, application);
        this.uploadUri = uploadUri;
        this.headers.put("X-Goog-Upload-Protocol", "resumable");
        this.headers.put("X-Goog-Upload-Command", "cancel");
    }

    @Override
    public Uri getUploadUri() 
    {
        return this.uploadUri;
    }

    @Override
    public String getMethod() 
    {
        return "POST";
    }
}
