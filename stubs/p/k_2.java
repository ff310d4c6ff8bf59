// Stand-in for the renamed base class of screen listeners (ActivityHolder's superclass): an app.service.ScreenEventListener.
package p;

public abstract class k_2 implements app.service.ScreenEventListener {
}
