/*
 * Binds a VipRenewalActivity subclass to this app's renewal layout by returning the resource ids
 * the base class asks for, such as the back, pay, protocol, price and tip views. It closes itself
 * once a result code of 200 or 202 comes back.
 */
package com.garvador.jingling.ui.sign

import android.content.Intent
import android.os.Bundle
import android.util.Log

import com.hhjz.adlib.vip.VipRenewalActivity
import com.garvador.jingling.R

class BecomeVipRenewalActivity : VipRenewalActivity() {
    override fun getLayoutId(): Int = R.layout.activity_renewal_vip

    override fun getImgBack(): Int = R.id.back

    override fun getImgBuy(): Int = R.id.pay

    override fun getTvVipService(): Int = R.id.vip_protocol

    override fun getTvVipRule(): Int = R.id.renewal_protocol

    override fun getTvOriginal(): Int = R.id.origin_price

    override fun getTvPrice(): Int = R.id.price

    override fun getTvAgreeId(): Int = R.id.tv_agree

    override fun getTvTipContent(): Int = R.id.desc

    override fun getTvMiddleTip(): Int = R.id.renewal_protocol_and

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        Log.d(TAG, "onActivityResult: ${requestCode} == ${resultCode} ")
        when (resultCode) {
            // Result codes 200 and 202 both call VipLauncher.upVipGrantAmount before finish. Any
            // other code is only logged and leaves the screen open.
            200, 202 -> {
                VipLauncher.upVipGrantAmount()
                finish()
            }
        }

    }

    companion object {
        const val TAG = "VipRenewalActivity"
    }

}
