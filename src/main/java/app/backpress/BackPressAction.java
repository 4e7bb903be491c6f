package app.backpress;

/**
 * 刷新返回键回调的启用状态
 */
public final class BackPressAction extends Z3.h_2 implements Y3.a_2 {

    public final int mode;

    public BackPressAction(int mode, BackPressOwner owner) {
        super(owner);
        this.mode = mode;
    }

    /**
     * Both mode values take the same path: refresh the owner's enabled callbacks, then return
     * M3.i_2.a.
     */
    @Override
    public final Object b() {
        switch (this.mode) {
            case 0:
                switch (this.mode) {
                    case 0:
                    default:
                    ((BackPressOwner) b).updateEnabledCallbacks();
                    return M3.i_2.a;
                }
            default:
                switch (this.mode) {
                    case 0:
                    default:
                    ((BackPressOwner) b).updateEnabledCallbacks();
                    return M3.i_2.a;
                }
        }
    }
}
