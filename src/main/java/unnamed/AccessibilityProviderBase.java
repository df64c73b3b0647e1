/*
 * Adapts the platform AccessibilityNodeProvider callbacks to overridable hooks on this class. The
 * no-argument constructor wraps the instance in a NodeProviderImpl stored in provider. The
 * framework's calls to createAccessibilityNodeInfo, findFocus and performAction then go to
 * createNodeInfo, findFocusNode and performAction2. Nodes come back as NodeInfoHolder and are
 * unwrapped to their info field, and a null holder is passed on as null. The base hooks return
 * null or false, so a subclass must override them to expose any node.
 */
package unnamed;

import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;

import java.util.List;

public class AccessibilityProviderBase {

    /**
     * Either the NodeProviderImpl built by the no-argument constructor or whatever object the
     * other constructor received.
     */
    public final Object provider;

    public static class NodeProviderBridge extends AccessibilityNodeProvider {
        public final AccessibilityProviderBase owner;

        public NodeProviderBridge(AccessibilityProviderBase owner) {
            this.owner = owner;
        }

        @Override
        public AccessibilityNodeInfo createAccessibilityNodeInfo(int i) {
            NodeInfoHolder createNodeInfo = this.owner.createNodeInfo(i);
            if (createNodeInfo == null) {
                return null;
            }
            return createNodeInfo.info;
        }

        @Override
        public List<AccessibilityNodeInfo> findAccessibilityNodeInfosByText(String str, int i) {
            // Text search is not forwarded to the owner, and every query gets null.
            return null;
        }

        @Override
        public boolean performAction(int i, int i2, Bundle bundle) {
            return this.owner.performAction2(i, i2, bundle);
        }
    }

    public NodeInfoHolder createNodeInfo(int virtualViewId) {
        return null;
    }

    public NodeInfoHolder findFocusNode(int foucus) {
        return null;
    }

    public boolean performAction2(int p0, int p1, Bundle p2) {
        return false;
    }

    public AccessibilityProviderBase() {
        this.provider = new NodeProviderImpl(this);
    }
    
    /**
     * Adds findFocus on top of the bridge, forwarding to findFocusNode with the same focus type.
     */
    public static class NodeProviderImpl extends NodeProviderBridge {

        public NodeProviderImpl(AccessibilityProviderBase owner) {
            super(owner);
        }

        @Override
        public AccessibilityNodeInfo findFocus(int foucus) {
            NodeInfoHolder findFocus = super.owner.findFocusNode(foucus);
            if (findFocus == null) {
                return null;
            }
            return findFocus.info;
        }
    }
    
    public AccessibilityProviderBase(Object provider) {
        this.provider = provider;
    }
}
