/*
 * Callbacks for the hello request's success and its failure message.
 */
package app.hello;

import com.base.common.view.BaseView;

public interface HelloView extends BaseView {
    public void onHelloSuccess();

    public void onHelloFailed(String error);

}
