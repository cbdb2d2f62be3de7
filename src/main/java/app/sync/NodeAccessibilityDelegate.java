/*
 * Fills in accessibility info for a view embedded inside the owner view. It finds the nearest
 * ancestor whose n0.e(8) holds and reports that ancestor's id as the parent, using -1 when there
 * is none or when it is the root. It then copies traversal-before and traversal-after links from
 * the delegate's u0 and v0 maps. The node is also marked invisible to the user whenever
 * delegate.u() is true.
 */
package app.sync;

import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

import app.sync.k0_2;
import app.sync.l0_2;
import app.sync.v_2;

public final class NodeAccessibilityDelegate extends r4.b_2 {
    public final v_2 ownerView;
    public final androidx.compose.ui.node.a_2 semanticsNode;
    public final v_2 parentView;

    public NodeAccessibilityDelegate(v_2 ownerView, androidx.compose.ui.node.a_2 semanticsNode, v_2 parentView) {
        this.ownerView = ownerView;
        this.semanticsNode = semanticsNode;
        this.parentView = parentView;
    }

    @Override // r4.b_2
    public final void d(View view, s4.h_2 info) {
        AccessibilityNodeInfo accessibilityNodeInfo = info.a;
        H.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfo);
        k0_2 delegate = this.ownerView.e0;
        if (delegate.u()) {
            accessibilityNodeInfo.setVisibleToUser(false);
        }
        // Climbs the q() chain until an ancestor satisfies n0.e(8). When none does, parent ends as
        // null and the id falls back to -1.
        androidx.compose.ui.node.a_2 parent = this.semanticsNode.q();
        while (true) {
            if (parent == null) {
                parent = null;
                break;
            } else if (parent.n0.e(8)) {
                break;
            } else {
                parent = parent.q();
            }
        }
        int parentId = parent != null ? parent.L : -1;
        // The root node is reported without a parent id
        if (parent != null && parentId == this.ownerView.getSemanticsOwner().a().g) {
            parentId = -1;
        }
        // The same id is stored on the wrapper and on the platform node, so both stay in
        // agreement.
        info.b = parentId;
        accessibilityNodeInfo.setParent(this.parentView, parentId);
        int virtualId = this.semanticsNode.L;
        // u0 maps this node's id to the id it should be traversed before. A missing entry leaves
        // the platform default unchanged.
        Integer before = (Integer) delegate.u0.get(virtualId);
        if (before != null) {
            int beforeId = before.intValue();
            // When l0_2.r resolves the id to an embedded view, that view is referenced directly.
            // Otherwise the link uses a virtual id under parentView.
            d4.j beforeView = l0_2.r(this.ownerView.getAndroidViewsHandler$ui_release(), before);
            if (beforeView != null) {
                accessibilityNodeInfo.setTraversalBefore(beforeView);
            } else {
                accessibilityNodeInfo.setTraversalBefore(this.parentView, beforeId);
            }
            v_2.a(this.ownerView, virtualId, accessibilityNodeInfo, delegate.w0);
        }
        Integer after = (Integer) delegate.v0.get(virtualId);
        if (after != null) {
            int afterId = after.intValue();
            // After-links are resolved the same way as before-links, but using v0 and x0.
            d4.j afterView = l0_2.r(this.ownerView.getAndroidViewsHandler$ui_release(), after);
            if (afterView != null) {
                accessibilityNodeInfo.setTraversalAfter(afterView);
            } else {
                accessibilityNodeInfo.setTraversalAfter(this.parentView, afterId);
            }
            v_2.a(this.ownerView, virtualId, accessibilityNodeInfo, delegate.x0);
        }
    }
}
