package com.garvador.jingling.bean

/** EventBus event of a chosen place. */
class MyPoiInfo
