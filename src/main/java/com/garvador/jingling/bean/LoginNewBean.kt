package com.garvador.jingling.bean

/** Content of a server call that no screen reads; kept as the class the call maps to. */
class LoginNewBean
