// Stand-in for androidx MutableLiveData under its renamed name: d() value, f() observe forever, post().
package androidx.lifecycle;

public class e0_2 extends MutableLiveData<Object> {
    public Object d() {
        return getValue();
    }

    public void f(Observer<Object> observer) {
        observeForever(observer);
    }

    public void post(Object value) {
        postValue(value);
    }
}
