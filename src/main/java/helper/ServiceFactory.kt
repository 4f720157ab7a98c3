package helper

import brinoria.matrimony_lib.Network.Mat_ServerInstance

/** The Retrofit service of the given interface on the matrimony server. */
fun <T> createService(serverInstance: Mat_ServerInstance, cls: Class<T>): T =
    serverInstance.getServerInstance().create(cls)
