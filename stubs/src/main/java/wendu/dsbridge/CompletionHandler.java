// Stand-in for DSBridge-Android (not served by any registry): only what this app calls.
package wendu.dsbridge;

public interface CompletionHandler<T> {
    void complete();

    void complete(T retValue);
}
