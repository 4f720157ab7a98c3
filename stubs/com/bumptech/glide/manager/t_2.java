// Stand-in for an R8-merged SDK runnable (renamed in the code): kind 0 runs the task it wraps for its owner.
package com.bumptech.glide.manager;

public final class t_2 implements Runnable {
    public final Object owner;
    public final Object task;
    public final int kind;

    public t_2(Object owner, Object task, int kind) {
        this.owner = owner;
        this.task = task;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (task instanceof Runnable) {
            ((Runnable) task).run();
        }
    }
}
