package unnamed;

import android.util.Log;

import in.talbedor.skoolbuddy.kolkata.unionChapel2.ParentPIN;

public class ParentPinCallback implements OnCompleteListener<InstanceIdResult> {

    public final ParentPIN pin;

    public ParentPinCallback(ParentPIN pin) {
        this.pin = pin;
    }

    @Override
    public void onComplete(Task<InstanceIdResult> task) {
        if (!task.t()) {
            return;
        }

        try {
            String newToken = null;
            if (task.p() != null) {
                newToken = task.p().a();
            }
            String type = pin.userId.substring(7, 9);

            DatabaseReference ref = DatabaseProvider.getInstance().getReference();
            String appId = AppConstants.appId;

            ref = ref.f("unionChapel");
            ref = ref.f("student_parent");
            ref = ref.f(pin.pinExtra);
            ref = ref.f("parents");

            if(type.equals("11")) ref.f(newToken).h(11);

            if(type.equals("12")) ref.f(newToken).h(12);

        } catch (Exception e) {
            Log.d("Parent PIN", ":");
        }
    }
}
