/*
 * Fixes a widget's position from one dependency node h. d() links h to a start or end node of
 * widget.U, with a positive start margin or a negated end margin, or flags it for ratio
 * resolution. a() later computes the ratio value, and e() copies the resolved h.g into Z or a0.
 */
package unnamed;

/**
 * Run that places a widget at a fixed offset from its parent's start or end,
 * or at a ratio of a resolved target.
 */
public class a7 extends g7 {

    /**
     * O0 is copied into f; a value of 1 selects the d nodes and Z, and any other value selects the
     * e nodes and a0.
     */
    public a7(j6 widget) {
        super(widget);
        widget.d.f();
        widget.e.f();
        f = ((m6) widget).O0;
    }

    @Override
    public void a(v6 dependency) {
        x6 start = this.h;
        if (!start.c) {
            return;
        }
        if (start.j) {
            return;
        }

        // Runs only when h.c is set and h.j is clear. It rounds the first dependency's g times K0,
        // so g 201 and K0 0.5 give 100.5 + 0.5, which becomes 101.
        x6 target = start.l.get(0);
        m6 ratioWidget = (m6) this.b;
        int value = (int) (target.g * ratioWidget.K0 + 0.5F);
        this.h.c(value);

    }

    @Override
    public void d() {
        j6 widget = this.b;
        m6 ratioWidget = (m6) widget;
        int startMargin = ratioWidget.L0;
        int endMargin = ratioWidget.M0;
        // L0 wins over M0, and -1 means unset. An end margin of 16 is stored as f = -16, and with
        // neither set, b is raised and h links to the end node with no offset.
        if (ratioWidget.O0 == 1) {
            // calculate depending on the parent
            if (startMargin != -1) {
                this.h.l.add(widget.U.d.h);
                this.b.U.d.h.k.add(this.h);
                this.h.f = startMargin;
            } else if (endMargin != -1) {
                this.h.l.add(widget.U.d.i);
                this.b.U.d.i.k.add(this.h);
                this.h.f = - endMargin;
            } else {
                x6 start = this.h;
                start.b = true;
                start.l.add(widget.U.d.i);
                this.b.U.d.i.k.add(this.h);
            }
            m(this.b.d.h);
            m(this.b.d.i);
        } else {
            // calculate depending on the parent
            if (startMargin != -1) {
                this.h.l.add(widget.U.e.h);
                this.b.U.e.h.k.add(this.h);
                this.h.f = startMargin;
            } else if (endMargin != -1) {
                this.h.l.add(widget.U.e.i);
                this.b.U.e.i.k.add(this.h);
                this.h.f = - endMargin;
            } else {
                x6 start = this.h;
                start.b = true;
                start.l.add(widget.U.e.i);
                this.b.U.e.i.k.add(this.h);
            }
            m(this.b.e.h);
            m(this.b.e.i);
        }
    }

    @Override
    public void e() {
        j6 widget = this.b;
        if (((m6) widget).O0 == 1) {
            widget.Z = h.g;
        } else {
            widget.a0 = h.g;
        }
    }

    @Override
    public void f() {
        h.b();
    }

    /**
     * Two-way link: node becomes a dependent of h, and h is recorded in node's list.
     */
    public final void m(x6 node) {
        h.k.add(node);
        node.l.add(h);
    }

    @Override
    public boolean k() {
        return false;
    }
}
