// Stand-in for the Toaster library's toast style (com.hjq.toast's IToastStyle; served by no registry here): where a
// toast shows.
package toastapi;

public interface ToastStyle {
    int getGravity();

    int getXOffset();

    int getYOffset();

    float getHorizontalMargin();

    float getVerticalMargin();
}
