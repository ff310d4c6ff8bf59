// BORROWED from issue 8 (screens): the member ServiceStateLambda reads.
package main;

public final class StatusHost {
    public Action startAction;

    public interface Action {
        Object a();
    }
}
