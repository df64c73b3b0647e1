package unnamed;

import java.io.IOException;

public class LoadRequestCallback implements EventCallback {

    public final ParentRequestFragment target;
    public final String accountName;

    public LoadRequestCallback(ParentRequestFragment target, String accountName) {
        this.target = target;
        this.accountName = accountName;
    }

    @Override
    public void onResult(Object result) {
        ActionResult.LoadResult loadResult = (ActionResult.LoadResult) result;
        try {
            target.loadRequest(accountName);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

}
