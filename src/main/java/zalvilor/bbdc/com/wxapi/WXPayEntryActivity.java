/*
 * Receives the WeChat SDK's callback for a payment, turns its error code into a toast message and
 * a numeric status string, writes that status into the JavaScript state through js.run, then
 * closes itself. onCreate and onNewIntent both pass the launching intent to the SDK's
 * handleIntent, which calls back onReq or onResp on this activity; the other lifecycle overrides
 * only log.
 */
package zalvilor.bbdc.com.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.tencent.mm.sdk.constants.ConstantsAPI;
import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import org.android.util.LogUtil;
import org.cocos2dx.javascript.js;

/** 
 * 微信支付
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    private IWXAPI api;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        LogUtil.d("WXPayEntryActivity:onCreate");

        super.onCreate(savedInstanceState);
        // The api field must be set here before any intent is handled, since onNewIntent reuses it
        // without a null check.
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent)
    {
        super.onNewIntent(intent);
        // setIntent keeps getIntent() returning the newest intent when the activity is relaunched.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    protected void onStart()
    {

        LogUtil.d("WXPayEntryActivity: onStart begin");

        super.onStart();
    }
    
    @Override
    protected void onResume()
    {

        LogUtil.d("WXPayEntryActivity: onResume begin");

        super.onResume();
    }
    
    @Override
    protected void onPause()
    {
        LogUtil.d("WXPayEntryActivity: onPause begin");

        super.onPause();
    }
    
    @Override
    protected void onStop()
    {
        LogUtil.d("WXPayEntryActivity: onStop begin");

        super.onStop();
    }

    @Override
    protected void onDestroy()
    {

        LogUtil.d("WXPayEntryActivity: onDestroy begin");

        super.onDestroy();
    }

    @Override
    public void onReq(BaseReq req) {

        LogUtil.d("WXPayEntryActivity.onReq:req.getType() %d", req.getType());

        // No request type is acted on; every value reaches default and only the log line above has
        // effect.
        switch (req.getType()) {
            default:
                break;
        }
    }

    @Override
    public void onResp(BaseResp resp)
    {

        LogUtil.d("WXPayEntryActivity.onResp:resp.getType() %d", resp.getType());
        // Responses of any other type are ignored, so the activity is not finished for them.
        if( resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX)
        {
            String result = "";
            // The status starts at "0" so that any error code not listed below still yields a
            // value, for example "0" with the failure message.
            String return_code = "0";

            // Mapping: ERR_OK gives "1", ERR_USER_CANCEL gives "2", ERR_COMM gives "3".
            switch (resp.errCode) {
                case BaseResp.ErrCode.ERR_OK:
                    result = "支付成功";
                    return_code = "1";
                    break;
                case BaseResp.ErrCode.ERR_USER_CANCEL:
                    result = "支付取消";
                    return_code = "2";
                    break;
                case BaseResp.ErrCode.ERR_COMM:
                    result = "配置错误";
                    return_code = "3";
                    break;
                default:
                    result = "支付失败";
                    break;
            }

            LogUtil.d("WXPayEntryActivity.onResp:return code is " + resp.errCode );
            
            Toast.makeText(this, result, Toast.LENGTH_LONG).show();

            //将结果写入事件
            js.run("state.stateMgr.state_wxpay_status="+return_code);

            // The status is written before finish, so the script state is set even though this
            // activity closes.
            LogUtil.d("WXPayEntryActivity: finish self");
            this.finish();
        }

    }
}
