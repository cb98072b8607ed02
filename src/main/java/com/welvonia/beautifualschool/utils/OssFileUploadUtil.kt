/*
 * Uploads local files to an OSS bucket and deletes objects from it, taking the bucket name,
 * endpoint, keys and per-namespace folder prefixes from a stored CommonOSSEntity. Every public
 * entry point first calls initOSS, which lazily builds one shared OSSClient and credential
 * provider, so later changes to the stored entity do not reach a client that already exists. A
 * synchronous upload first writes a folder prefix into the shared PATH_ROOT and probes with an
 * HTTP HEAD request. It then either returns the request unchanged or gives it a generated key and
 * uploads it. Helper functions also trim stored keys and image URLs down to shorter relative
 * forms.
 */
package com.welvonia.beautifualschool.utils

import android.content.Context
import android.text.TextUtils
import android.util.Log
import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.OSSClient
import com.alibaba.sdk.android.oss.ServiceException
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider
import com.alibaba.sdk.android.oss.common.auth.OSSPlainTextAKSKCredentialProvider
import com.alibaba.sdk.android.oss.model.DeleteObjectRequest
import com.alibaba.sdk.android.oss.model.DeleteObjectResult
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.alibaba.sdk.android.oss.model.PutObjectResult
import com.welvonia.beautifualschool.application.WelvoNiaApplication
import com.welvonia.beautifualschool.db.UserHelper
import com.welvonia.beautifualschool.ui.login.entity.CommonOSSEntity
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import java.io.IOException
import java.net.URI
import java.util.UUID
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

object OssFileUploadUtil{
    private const val TAG = "OssFileUploadUtil"

    /**
     * OSS客户端
     */
    private var client: OSSClient? = null
    /**
     * Created on first use in checkFileExists and then reused for every HEAD probe.
     */
    private var okHttpClient: OkHttpClient? = null

    /**
     * 阿里云凭证
     */
    private var provider: OSSPlainTextAKSKCredentialProvider? = null

    /**
     * 命名空间
     */
    enum class NameSpace {
        MEMBER, RIDER, NEED, GOODS, COMMENT, COMPLAINT, AGENCY, REPORT, DELIVERY
    }

    /**
     * 文件存储根路径
     */
    private var PATH_ROOT = "ass/goods/"
    /**
     * Throws IllegalStateException while the application has no context, so no OSS call can run
     * before that context is set.
     */
    private val applicationContext: Context get() = checkNotNull(WelvoNiaApplication.getAppContext())

    /**
     * Read again on every access; throws IllegalStateException when no OSS entity is stored for
     * the user, which stops initOSS, createRequest and processNameSpace.
     */
    private val ossEntity: CommonOSSEntity get() = checkNotNull(
        UserHelper.getInstance().getOssEntity(applicationContext)
    )

    /**
     * 同步上传文件，默认上传到用户OSS目录
     * @param filePath 文件路径
     */
    @Throws(ClientException::class, ServiceException::class, IOException::class)
    @JvmStatic
    fun upload(filePath: String): PutObjectRequest {
        // Same as uploadSync with the MEMBER namespace, and it blocks the calling thread.
        return uploadSync(filePath, NameSpace.MEMBER)
    }

    /**
     * 同步上传文件到OSS
     * @param filePath 文件路径
     * @param nameSpace 命名空间
     * @throws IOException
     */
    @Throws(ClientException::class, ServiceException::class, IOException::class)
    @JvmStatic
    fun uploadSync(filePath: String, nameSpace: NameSpace): PutObjectRequest {
        // initOSS must run before any client use, and processNameSpace must run before
        // getObjectKey because the key prefix comes from the shared PATH_ROOT.
        initOSS()
        processNameSpace(nameSpace)
        // The request starts with the local path as its object key, so the existence probe below
        // is made with that path.
        val request = createRequest(filePath, filePath)
        Log.d(TAG, "upload file sync : $filePath")
        val objectKey = request.objectKey
        // A 200 answer returns the request untouched and uploads nothing; any other status, or an
        // IOException during the probe, leads to a real upload.
        return if (checkFileExists(objectKey)) {
            request
        } else {
            // The key becomes PATH_ROOT + time segment + "/" + random name before the blocking
            // put, so callers read the final remote key from the returned request.
            request.objectKey = getObjectKey(filePath)
            request.uploadFilePath = filePath
            uploadSync(request)
            request.uploadFilePath = filePath
            request
        }
    }

    @JvmStatic
    @Throws(ClientException::class, ServiceException::class)
    fun deleteSync(delPath: String): DeleteObjectRequest {
        initOSS()
        return DeleteObjectRequest(
            ossEntity.backet_name, delPath
        )
    }

    @JvmStatic
    fun uploadObservable(
        filePath: String,
        nameSpace: NameSpace
    ): Observable<PutObjectRequest> {
        // An empty path gives an Observable that completes without emitting, so subscribers get
        // neither onNext nor an error.
        if (TextUtils.isEmpty(filePath)) {
            return Observable.empty()
        }
        initOSS()
        // observeOn moves the map, and with it the blocking upload, onto the IO scheduler; upload
        // exceptions reach the subscriber as onError.
        return Observable.just(filePath).observeOn(Schedulers.io())
            .map { s: String -> uploadSync(s, nameSpace) }
    }

    /**
     * 异步上传文件
     * @param filePath 文件路径
     * @param remotePath OSS路径
     * @param callback 回调
     */
    fun uploadAsync(
        filePath: String,
        remotePath: String,
        callback: OSSCompletedCallback<PutObjectRequest, PutObjectResult>?
    ) {
        initOSS()
        // Sets PATH_ROOT to the member prefix, but the key used here is remotePath exactly as
        // passed, not a generated one.
        processNameSpace(NameSpace.MEMBER)
        val request = createRequest(filePath, remotePath)
        Log.d(TAG, "upload file async : $filePath")
        // Returns at once; the callback, which may be null, receives the outcome later from the
        // OSS client.
        uploadAsync(request, callback)
    }

    /**
     * 删除OSS上的文件
     * @param path 文件路径
     */
    @JvmStatic
    fun deleteFile(path: String) {
        initOSS()
        val request =
            DeleteObjectRequest(ossEntity.backet_name, path)
        try {
            // Blocking delete; any failure is only logged and not rethrown, so callers cannot tell
            // success from failure.
            checkNotNull(client).deleteObject(request)
        } catch (e: Exception) {
            Log.e(TAG, "delete object", e)
        }
    }

    /**
     * 异步删除OSS上的文件
     * @param path 文件路径
     * @param callback 回调
     */
    @JvmStatic
    fun deleteFile(
        path: String,
        callback: OSSCompletedCallback<DeleteObjectRequest, DeleteObjectResult>?
    ) {
        initOSS()
        val request =
            DeleteObjectRequest(ossEntity.backet_name, path)
        try {
            // Exceptions raised while queuing the request are logged here; the outcome of the
            // request itself goes to the callback.
            checkNotNull(client).asyncDeleteObject(request, callback)
        } catch (e: Exception) {
            Log.e(TAG, "delete object", e)
        }
    }

    private fun processNameSpace(nameSpace: NameSpace) {
        val entity = ossEntity
        // Writes the object-wide PATH_ROOT, so a later getObjectKey uses whatever prefix the
        // latest call set; a missing entity value gives an empty prefix, and the key then starts
        // at the time segment.
        PATH_ROOT = when (nameSpace) {
            NameSpace.MEMBER -> entity.memberImg ?: ""
            NameSpace.RIDER -> entity.riderImg ?: ""
            NameSpace.NEED -> entity.needImg ?: ""
            NameSpace.GOODS -> entity.goodsImg ?: ""
            NameSpace.COMMENT -> entity.commentImg ?: ""
            NameSpace.COMPLAINT -> entity.complaintImg ?: ""
            NameSpace.AGENCY -> entity.agencyImg ?: ""
            NameSpace.REPORT -> entity.reportImg ?: ""
            NameSpace.DELIVERY -> entity.deliveryImg ?: ""
        }
    }

    @Throws(ClientException::class, ServiceException::class)
    private fun uploadSync(request: PutObjectRequest) {
        checkNotNull(client).putObject(request)
    }

    private fun uploadAsync(
        request: PutObjectRequest,
        callback: OSSCompletedCallback<PutObjectRequest, PutObjectResult>?
    ) {
        checkNotNull(client).asyncPutObject(request, callback)
    }

    private fun createRequest(filePath: String, path: String): PutObjectRequest {
        val backetName = ossEntity.backet_name
        return PutObjectRequest(backetName, path, filePath)
    }

    /**
     * Sends a HEAD request to a fixed base URL with the key appended; only status 200 counts as
     * existing.
     */
    private fun checkFileExists(objectKey: String): Boolean {
        if (okHttpClient == null) {
            okHttpClient = OkHttpClient()
        }
        val url = "https://shop.example/app/v1/common/ossClient" + objectKey
        val request: Request = Request.Builder()
            .head()
            .url(url)
            .build()
        val response: Response?
        try {
            response = okHttpClient!!.newCall(request).execute()
        } catch (e: IOException) {
            return false
        }
        return response != null && response.code == 200
    }

    /**
     * 生成OSS中的对象名
     * @param filePath 文件路径
     */
    private fun getObjectKey(filePath: String): String {
        // Example: with PATH_ROOT "member/", the key is "member/" + formatted time + "/" + a UUID
        // name carrying the file's extension.
        val imageName = getImageName(filePath)
        val key =
            PATH_ROOT + TimeUtils.formatTimeDifference5(System.currentTimeMillis()) + "/" + imageName
        Log.d(TAG, "file local path : $filePath")
        Log.d(TAG, "generate a key : $key")
        return key
    }

    private fun getImageName(filePath: String): String {
        Log.d(TAG, "generate name : $filePath")
        val tempPath = filePath.split("/").toTypedArray()
        val imageStr = tempPath[tempPath.size - 1]
        // Takes the text after the last dot, so "/sdcard/p.jpg" gives "jpg"; a name with no dot is
        // used whole, because lastIndexOf returns -1.
        val imageName = imageStr.substring(imageStr.lastIndexOf(".") + 1)
        return UUID.randomUUID().toString() + "." + imageName
    }

    /**
     * 初始化OSS客户端，初始化成功后，项目中得到就是一个单例的OSSClient对象
     */
    private fun initOSS() {
        // Null is checked before taking the lock and not again inside it.
        if (client == null) {
            Log.d(TAG, "init oss")
            synchronized(OSSClient::class.java) {
                client = OSSClient(
                    applicationContext, ossEntity.endpoint, credential
                )
            }
        }
    }

    /**
     * 阿里云oss凭证，初始化成功后项目中得到时一个单例的OSSCredentialProvider对象
     */
    private val credential: OSSPlainTextAKSKCredentialProvider
        get() {
            // Builds the provider from the entity's access key id and secret the first time it is
            // read, then reuses it for the life of the process.
            if (provider == null) {
                Log.d(TAG, "init oss credential")
                synchronized(OSSCredentialProvider::class.java) {
                    val entity = ossEntity
                    provider = OSSPlainTextAKSKCredentialProvider(
                        entity.access_key_id, entity.access_key_secret
                    )
                }
            }
            return checkNotNull(provider)
        }

    /**
     * 去掉key的前两级目录
     */
    @JvmStatic
    fun dealKey(key: String): String {
        // Cuts after the second '/': for "a/b/c/d.jpg" the indexes are 1 and 3, so the result is
        // "c/d.jpg". With fewer than two slashes the second search yields -1, the start becomes 0
        // and the whole key is returned.
        val finalKey = key.substring(key.indexOf("/", key.indexOf("/") + 1) + 1)
        MyLog.d("yang", "Key==$finalKey")
        return finalKey
    }

    @JvmStatic
    fun dealImgUrl(imgUrl: String?): String? {
        if (!TextUtils.isEmpty(imgUrl)) {
            var finalUrl = ""
            var needDealUrl: String = imgUrl ?: ""
            if (needDealUrl == null) needDealUrl = ""
            for (i in 0..1) {
                val i1 = needDealUrl.lastIndexOf('/')
                val substring = needDealUrl.substring(i1)
                finalUrl = substring + finalUrl
                needDealUrl = needDealUrl.substring(0, i1)
            }
            finalUrl = finalUrl.substring(1)
            return finalUrl
        }
        return null
    }

    /**
     * 处理团队图片
     */
    @JvmStatic
    fun convertAgencySpaceImgUrl(imgUrl: String): String {
        var finalUrl = imgUrl
        if (!TextUtils.isEmpty(imgUrl)) {
            if (imgUrl.startsWith("http") || imgUrl.startsWith("https")) {
                val uri = URI.create(imgUrl)
                val path = uri.path
                finalUrl = path.replace("/images/agency/", "")
            }
        } else {
            finalUrl = ""
        }
        MyLog.d(TAG, "finalUrl==$finalUrl")
        return finalUrl
    }
}
