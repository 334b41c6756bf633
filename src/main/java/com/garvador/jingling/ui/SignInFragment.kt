/*
 * Runs the sign-in screen's reward actions: a daily sign-in, watching videos for extra searches, a
 * VIP entry, and sharing to WeChat. The state is kept through SharePreferenceUtils: the list of
 * sign-in dates, the remaining video count and the free search count that SearchFragment spends.
 * The sign-in list and today's date are read once in onViewCreated. The click check and the ad
 * callbacks share them, and the callbacks add to the list in memory before saving it. Both reward
 * ads grant their benefit on the ad's error as well as on its success.
 */
package com.garvador.jingling.ui

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.hhjz.adlib.HHADSDK
import com.hhjz.adlib.adUtils.interceptors.ADSDKListener
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.garvador.jingling.R
import com.garvador.jingling.databinding.FragmentSignInBinding
import com.garvador.jingling.ui.sign.VipLauncher
import com.garvador.jingling.utils.SharePreferenceUtils
import com.garvador.jingling.utils.ToastUtil
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class SignInFragment : Fragment() {
    /**
     * Assigned in onCreateView, before onViewCreated and the ad callbacks use it.
     */
    lateinit var binding: FragmentSignInBinding
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_sign_in,
            container,
            false
        )
        return binding.getRoot()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        HHADSDK.loadFeed(requireActivity(), binding.frameLayout, "xxl1", "签到页信息流", object : ADSDKListener{
            override fun success() {

            }

            override fun error(code: Int, msg: String?) {

            }

            override fun show() {

            }

            override fun skip() {

            }

        })
        // Read once here. The same list object is changed by the sign-in callbacks, so the click
        // check below sees today after a sign-in without reloading.
        val listOfSignIn = SharePreferenceUtils.getListOfSignIn(context)
        // Days are compared as yyyy-MM-dd text in the device's default time zone. today is fixed
        // when the view is created, so a screen left open past midnight keeps the earlier day.
        val format = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)
        val today = format.format(Date(System.currentTimeMillis()))
        // The sign button shows as selected exactly when today is already in the list.
        binding.imgSign.isSelected =  (listOfSignIn.contains(today))
        binding.rlSearch.setOnClickListener{
            val systemConfigInfo = SharePreferenceUtils.getSystemConfigInfo(activity)
            // Login counts as required when the config value is 1 or needLogin() returns true. A
            // visitor under that rule goes to the VIP launcher even if isVip is true.
            val loginRequired = systemConfigInfo.value == 1 || systemConfigInfo.needLogin()
            var visitorMustLogin =HHADSDK.getUserInfo(requireContext()).isVisitor && loginRequired
            // Only a VIP who is not such a visitor gets the "already VIP" toast. Everyone else
            // opens the VIP launcher with no arguments.
            if (HHADSDK.getUserInfo(requireContext()).isVip(requireContext())&&!visitorMustLogin){
                ToastUtil.showToast(requireContext(),"你已是VIP用户")
            }else{
                var vipLauncher: VipLauncher = VipLauncher(requireActivity())
                vipLauncher.launcherVip()
            }
        }
        binding.rlSign.setOnClickListener {
            // A tap on a day that is already signed does nothing.
            if (listOfSignIn.contains(today)){
                //已经签过到
                return@setOnClickListener
            }
            Log.d("TAG", "setOnClickListener: ")
            HHADSDK.loadReward(requireActivity(), "sp1", "签到页激励视频",object :ADSDKListener{
                override fun success() {
                    // A second tap before the first ad answered finds today signed already.
                    if (listOfSignIn.contains(today)) return
                    // Order matters here. The date goes into the shared list first, so the guard
                    // above stops any later callback for the same day. Then the list is saved and
                    // one free search is added.
                    listOfSignIn.add(today)
                    SharePreferenceUtils.saveListOfSignIn(requireContext(),listOfSignIn)
                    SharePreferenceUtils.saveFreeCount(requireContext(),SharePreferenceUtils.getFreeCount(requireContext())+1)
                    binding.imgSign.isSelected = listOfSignIn.contains(today)
                    Log.d("TAG", "success: ")
                }

                override fun error(code: Int, msg: String?) {
                    Log.d("TAG", "error: $code $msg")
                    // An ad error grants the same sign-in as a success. The same guard keeps a
                    // success and an error from both granting on one day.
                    if (listOfSignIn.contains(today)) return
                    listOfSignIn.add(today)
                    SharePreferenceUtils.saveListOfSignIn(requireContext(),listOfSignIn)
                    SharePreferenceUtils.saveFreeCount(requireContext(),SharePreferenceUtils.getFreeCount(requireContext())+1)
                    binding.imgSign.isSelected = listOfSignIn.contains(today)
                    Log.d("TAG", "success: ")
                }

                override fun show() {
                    Log.d("TAG", "show: ")
                }

                override fun skip() {
                    Log.d("TAG", "skip: ")
                }

            })
        }
        // Read once for the initial state. The button shows as selected when no video rewards
        // remain, that is at 0 or less.
        val seeVideoCount =
            SharePreferenceUtils.getSeeVideoCount(requireContext())
        binding.imgThree.isSelected=   seeVideoCount<=0
        binding.rlSeeVideo.setOnClickListener {
            // Uses the same VIP rule as the search row: a VIP who is not a visitor required to log
            // in gets a toast and no video.
            val systemConfigInfo = SharePreferenceUtils.getSystemConfigInfo(activity)
            val loginRequired = systemConfigInfo.value == 1 || systemConfigInfo.needLogin()
            var visitorMustLogin =HHADSDK.getUserInfo(requireContext()).isVisitor && loginRequired
            if (HHADSDK.getUserInfo(requireContext()).isVip(requireContext())&&!visitorMustLogin){
                ToastUtil.showToast(requireContext(),"你已是VIP用户")
                return@setOnClickListener
            }
            // The count is read again at tap time, so rewards already taken on this screen are
            // counted.
            if (SharePreferenceUtils.getSeeVideoCount(requireContext()) <= 0) {
                ToastUtil.showToast(requireContext(), "获取权益次数已用完")
            } else {
                HHADSDK.loadReward(requireActivity(), "sp2", "签到页激励视频",object :ADSDKListener{
                    override fun success() {
                        // Each reward lowers the video count by one and adds one free search. With
                        // 1 left, the count becomes 0, the button turns selected, and the next tap
                        // shows the used-up toast.
                        var count: Int =
                            SharePreferenceUtils.getSeeVideoCount(requireContext()) - 1
                        SharePreferenceUtils.saveSeeVideoCount(
                            requireContext(),
                            count
                        )
                        ToastUtil.showToast(requireContext(), "获取成功")
                        Log.d("zyz", "count: $count")
                        binding.imgThree.isSelected=  count<=0
                        SharePreferenceUtils.saveFreeCount(requireContext(),SharePreferenceUtils.getFreeCount(requireContext())+1)
                    }

                    override fun error(code: Int, msg: String?) {
                        // An ad error grants the same reward and shows the same success toast as a
                        // finished video.
                        var count: Int =
                            SharePreferenceUtils.getSeeVideoCount(requireContext()) - 1
                        SharePreferenceUtils.saveSeeVideoCount(
                            requireContext(),
                            count
                        )
                        ToastUtil.showToast(requireContext(), "获取成功")
                        Log.d("zyz", "count: $count")
                        binding.imgThree.isSelected=  count<=0
                        SharePreferenceUtils.saveFreeCount(requireContext(),SharePreferenceUtils.getFreeCount(requireContext())+1)
                    }

                    override fun show() {
                        
                    }

                    override fun skip() {
                        
                    }

                })
            }
        }


        binding.rlShare.setOnClickListener {
            // 初始化一个WXWebpageObject，填写url
            val webpage = WXWebpageObject()
            webpage.webpageUrl = "www.baidu.com"
            // 用WXWebpageObject对象初始化一个WXMediaMessage对象
            val msg = WXMediaMessage(webpage)
            msg.title = getString(R.string.app_name)
            msg.description = getString(R.string.app_name)
            val bmp = BitmapFactory.decodeResource(resources, R.drawable.ic_launcher)
            // The launcher icon is scaled to 70 by 70 pixels and then PNG-encoded by
            // getBytesFromBitmap to serve as the share thumbnail.
            val thumb = Bitmap.createScaledBitmap(bmp, 70, 70, true)
            msg.thumbData = getBytesFromBitmap(thumb)
            // 构造一个Req
            val req = SendMessageToWX.Req()
            req.transaction = "webpage"
            req.message = msg
            // WXSceneSession sends the webpage message to a single chat rather than to the
            // timeline.
            req.scene = SendMessageToWX.Req.WXSceneSession

            // 调用api接口，发送数据到微信
            HHADSDK.getWxApi(requireContext()).sendReq(req)

        }
        binding.rlEvaluate.setOnClickListener {
        }
    }

    /**
     * 将位图对象转换为字节数组。
     *
     * @param bitmap 要转换的位图对象。
     * @return 位图对象的字节数组表示。
     */
    private fun getBytesFromBitmap(bitmap: Bitmap): ByteArray {
        // 创建一个字节输出流来保存位图数据
        val outputStream = ByteArrayOutputStream()
        // 将位图以 PNG 格式压缩到字节输出流中
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream)
        // 获取字节数组
        val byteArray = outputStream.toByteArray()
        // 关闭字节输出流
        try {
            // toByteArray has already copied the bytes out, and closing a ByteArrayOutputStream
            // has no effect, so a failure here cannot change the returned array.
            outputStream.close()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        // 返回字节数组
        return byteArray
    }

}
