package com.garvador.jingling.bean

/**
 * Alipay's answer map: resultStatus "9000" means paid.
 */
class PayResult(rawResult: Map<String?, String?>?) {
    /**
     * A null map leaves all three fields null.
     */
    var resultStatus: String? = rawResult?.get("resultStatus")
    var result: String? = rawResult?.get("result")
    var memo: String? = rawResult?.get("memo")
}
