/*
 * Wraps a value in a binder stub and gets the value back from a binder. A local wrapper returns
 * its field directly. Any other binder is read by reflection from its only non-synthetic field.
 * That path throws IllegalArgumentException when that field count is not exactly one, when the
 * field is already accessible, or when reading it fails.
 */
package unnamed;

import android.os.IBinder;

import java.lang.reflect.Field;

/**
 * Implementation of {@link IWrappedObject}.
 *
 * @param <T> The native object type.
 */
public final class ObjectWrapperImpl<T> extends IWrappedObject.Stub {
    public final T value;

    public ObjectWrapperImpl(T value) {
        this.value = value;
    }

    public static <T> T unwrap(IWrappedObject remoteBinder)
    {
        // Same-process case: the binder is this class, so no reflection is needed.
        if ( remoteBinder instanceof ObjectWrapperImpl) {
            ObjectWrapperImpl reference = (ObjectWrapperImpl)remoteBinder;
            return (T) reference.value;
        }
        // Otherwise read the single non-synthetic field of the binder by reflection.
        IBinder binder = remoteBinder.asBinder();
        Field[] declaredFields = binder.getClass().getDeclaredFields();
        Field fieldInstance = null;
        int declaredFieldsNb = 0;
        // Synthetic fields are skipped; the last non-synthetic one seen is kept, and it is the
        // only one when the count is 1.
        for (Field field : declaredFields) {
            if (!field.isSynthetic()) {
                declaredFieldsNb++;
                fieldInstance = field;
            }
        }
        if (declaredFieldsNb != 1) {
            StringBuilder sb = new StringBuilder(64);
            sb.append("Unexpected number of IObjectWrapper declared fields: ");
            sb.append(declaredFields.length);
            throw new IllegalArgumentException(sb.toString());
        }
        if (fieldInstance.isAccessible()) {
            throw new IllegalArgumentException("IObjectWrapper declared field not private!");
        }
        // Allows the read below; get is then called with the binder as the instance.
        fieldInstance.setAccessible(true);
        try {
            return (T) fieldInstance.get(binder);
        } catch (NullPointerException e) {
            throw new IllegalArgumentException("Binder object is null.", e);
        } catch (IllegalAccessException e) {
            throw new IllegalArgumentException("Could not access the field in remoteBinder.", e);
        }
    }


}
