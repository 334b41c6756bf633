/*
 * Runs a text search for a driving question and opens the first match in SearchResultActivity.
 * onViewCreated loads a feed ad, sends the camera button to RecordedActivity, and wires the
 * confirm button. That button checks VIP status, a stored config value and the stored free count
 * before it calls getQuestionByStrSearch. The mask dialog shown before the request is dismissed in
 * both server callbacks, so the two must stay paired. The free count read here is lowered by
 * SearchResultActivity and raised by SignInFragment.
 */
package com.garvador.jingling.ui

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.hhjz.adlib.HHADSDK
import com.hhjz.adlib.adUtils.interceptors.ADSDKListener
import com.garvador.jingling.R
import com.garvador.jingling.bean.RequestDriveQuestion
import com.garvador.jingling.databinding.FragmentSearchBinding
import com.garvador.jingling.net.ServerApi
import com.garvador.jingling.net.interceptors.OnResponseListener
import com.garvador.jingling.ui.camera.RecordedActivity
import com.garvador.jingling.ui.sign.VipLauncher
import com.garvador.jingling.utils.MaskUtil
import com.garvador.jingling.utils.SharePreferenceUtils
import com.garvador.jingling.utils.ToastUtil

class SearchFragment : Fragment() {
    /**
     * Assigned in onCreateView, which the fragment lifecycle runs before onViewCreated and its
     * listeners read it.
     */
    private lateinit var binding: FragmentSearchBinding
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_search,
            container,
            false
        )
        return binding.getRoot()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // All four ad callbacks are empty, so whether the feed loads or fails has no effect on the
        // search controls below.
        HHADSDK.loadFeed(requireActivity(), binding.frameLayout, "xxl2", "搜索页信息流", object :
            ADSDKListener {
            override fun success() {

            }

            override fun error(code: Int, msg: String?) {

            }

            override fun show() {

            }

            override fun skip() {

            }

        })
        binding.imgCamera.setOnClickListener{
            startActivity(Intent(context, RecordedActivity::class.java))
        }
        binding.imgConfirm.setOnClickListener {
            val strSearch = binding.editSearch.text.toString()
            // A query that is empty or only whitespace returns before any quota check or network
            // call, so it costs no free search.
            if (strSearch.isBlank()){
                return@setOnClickListener
            }
            val systemConfigInfo = SharePreferenceUtils.getSystemConfigInfo(requireContext())
            // The free-count gate applies only to a non-VIP user when the stored config value is
            // 0; a VIP, or any other config value, goes straight to the search.
            if (!HHADSDK.getUserInfo(requireContext()).isVip(requireContext())&&systemConfigInfo.value== 0) {
                // A count of 0 or below opens the VIP screen instead. With 1 left the search still
                // runs, because the count is only lowered when SearchResultActivity opens.
                if (SharePreferenceUtils.getFreeCount(requireContext()) <= 0) {
                    //没免费搜题了  显示VIP界面
                    var vipLauncher: VipLauncher = VipLauncher(requireActivity())
                    vipLauncher.launcherVip(null,null,null,null)
                    return@setOnClickListener
                }
            }
            // The mask shown here is dismissed by whichever callback of getQuestionByStrSearch
            // runs.
            MaskUtil.showMaskDialog("",requireActivity())
            getQuestionByStrSearch(strSearch)
        }
    }

    private fun getQuestionByStrSearch(strSearch:String){
        ServerApi.getQuestionByStrSearch(strSearch,object : OnResponseListener{
            // A failed request is only logged and the mask dismissed; the user sees no message.
            override fun onError(code: String?, msg: String?, extra: String?) {
                Log.d("TAG", "onError: $msg")

                MaskUtil.dismissMaskDialog()
            }

            override fun onSuccess(result: Any?) {
                // A null result, one that is not a RequestDriveQuestion, or a fragment that left
                // the screen meanwhile shows nothing, but it still falls through to dismiss the mask.
                result?.takeIf { isAdded }?.let {
                    if(it is RequestDriveQuestion){
                        val questionsList = it.questionsList
                        // A null or empty list shows a toast that no question was matched, and
                        // nothing is opened.
                        if (questionsList == null || questionsList.isEmpty()){
                            ToastUtil.showToast(requireContext(),"未匹配到题目")
                        }else{
                            // Only the first of several matches is passed on, under the key
                            // "result", which SearchResultActivity reads back with
                            // getSerializableExtra.
                            val driveQuestionBean = questionsList[0]
                            Log.d("TAG", "onSuccess: $driveQuestionBean")
                            val intent = Intent(requireContext(), SearchResultActivity::class.java)
                            intent.putExtra("result",driveQuestionBean)
                            startActivity(intent)
                        }
                    }
                }
                // Runs after every success outcome, including the ones that show nothing, so the
                // mask never stays up after a reply.
                MaskUtil.dismissMaskDialog()
            }
        })
    }
}
