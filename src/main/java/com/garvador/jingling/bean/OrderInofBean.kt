package com.garvador.jingling.bean

/** Content of the pigaibao member/buy call that no screen reads. */
class OrderInofBean {
    /**
     * An empty nested class with no fields or members.
     */
    class OrderInfoBean
}
